/*
 * Callback that receives the LoveProduct of the row tapped in a TextPopupWindow.
 */
package feng.diyview;

import feng.enity.LoveProduct;

public interface TextOnClickLintener {
	void onClick(LoveProduct text);
}
