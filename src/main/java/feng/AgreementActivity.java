/*
 * Screen that runs only the shared BaseActivity setup and adds no content of its own.
 */
package feng;

import android.os.Bundle;

public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
