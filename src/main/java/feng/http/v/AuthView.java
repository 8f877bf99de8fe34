/*
 * Declares one auth callback taking an untyped Object, plus onError.
 */
package feng.http.v;

public interface AuthView extends BaseView{

    void auth(Object o);
}
