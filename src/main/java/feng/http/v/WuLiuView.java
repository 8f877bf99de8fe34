/*
 * Declares one callback receiving a list of Wuliu entries, plus onError.
 */
package feng.http.v;

import feng.http.enity.Wuliu;

import java.util.ArrayList;

public interface WuLiuView extends BaseView {

    void getWuliu(ArrayList<Wuliu> wuliuList);
}
