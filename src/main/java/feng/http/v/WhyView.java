/*
 * Declares callbacks for a Why list and an untyped Object result.
 */
package feng.http.v;

import feng.http.enity.Why;

import java.util.ArrayList;

public interface WhyView extends BaseView{
    void getWhys(ArrayList<Why> whys);

    void clientReturnOrder(Object o);
}
