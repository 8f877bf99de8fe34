/*
 * Every view interface in this package extends it, inheriting onError(type, msg).
 */
package feng.http.v;

public interface BaseView {

    void onError(int type, String msg);

}
