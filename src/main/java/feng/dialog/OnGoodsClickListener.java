/*
 * Callback that GoodsDialog calls with null after a cart addition succeeds.
 */
package feng.dialog;

import com.zenroro.families.bean.Goods;

public interface OnGoodsClickListener {
    void onClickListener(Goods goods);
}
