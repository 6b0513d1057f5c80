/*
 * The screens' base activity: back presses and fully-drawn reports go through ComponentActivity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public class HostContext extends ComponentActivity {
}
