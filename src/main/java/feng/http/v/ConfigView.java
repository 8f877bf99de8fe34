/*
 * Declares one callback receiving a list of Commonoption entries, plus onError.
 */
package feng.http.v;

import feng.enity.Commonoption;

import java.util.ArrayList;

public interface ConfigView extends BaseView {


    void getConfig(ArrayList<Commonoption> commonoptions);

}
