/*
 * Callback that receives a Why, or null when WhyDialog is confirmed with no row tapped.
 */
package feng.dialog;

import feng.http.enity.Why;

public interface WhyOnClickListener {
    void onClickListener(Why why);
}
