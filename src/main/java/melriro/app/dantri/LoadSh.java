package melriro.app.dantri;

import android.app.Activity;

/**
 * The screen that the ALTP tile opens once the launch counter passes 4; it shows only its title.
 */
public class LoadSh extends Activity {
}
