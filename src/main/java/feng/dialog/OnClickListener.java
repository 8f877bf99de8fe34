/*
 * Callback that receives a chosen Roll, or null to mean none.
 */
package feng.dialog;

import feng.enity.Roll;

public interface OnClickListener {
    void onClickListener(Roll roll);
}
