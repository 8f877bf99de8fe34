/*
 * Callback for a confirm-or-cancel choice; each method receives an untyped payload from the
 * caller.
 */
package feng.adapter;

public interface OnCilckSureCannlListener {
 void onSure(Object obj);

 void onCannl(Object obj);
 void onSureTip(Object obj);

}
