/*
 * Common parent of the app's screens; it adds nothing to AppCompatActivity.
 */
package shared.client.core.view.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
