/*
 * Declares one callback receiving a list of Goods, plus onError.
 */
package feng.http.v;

import com.zenroro.families.bean.Goods;

import java.util.ArrayList;

public interface SeachView extends BaseView{
    void getSeachList(ArrayList<Goods> byLoveTexts);
}
