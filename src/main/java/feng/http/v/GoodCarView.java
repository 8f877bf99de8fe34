/*
 * Declares callbacks for a GoodsCar list and two untyped Object results, plus onError.
 */
package feng.http.v;

import feng.http.enity.GoodsCar;

import java.util.ArrayList;

public interface GoodCarView extends BaseView{

    void getGoodsCar(ArrayList<GoodsCar> goodscars);
    void addGoodsCar(Object o);
    void clearInnerTemp(Object o);


}
