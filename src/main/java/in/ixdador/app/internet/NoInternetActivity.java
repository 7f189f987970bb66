/*
 * Shows the activity_no_internet layout and, when its tryagin view is tapped, starts MainActivity
 * and finishes itself so this screen leaves the back stack.
 */
package in.ixdador.app.internet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.ixdador.app.MainActivity;
import in.ixdador.app.R;

public class NoInternetActivity extends AppCompatActivity {
    TextView tryagin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        // findViewById must follow setContentView, because before the layout is set it returns
        // null and the listener call below would throw.
        tryagin = findViewById(R.id.tryagin);

        tryagin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(NoInternetActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });
    }
}
