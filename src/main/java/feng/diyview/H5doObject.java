/*
 * Bridges page JavaScript to native screens. Each @JavascriptInterface method logs its argument
 * and passes it on, using the context given at construction: a URL goes to
 * WebviewActivity.startWebview, and a data string goes into an Intent for GoodsDetailsActivity.
 * The handler is only stored and returned.
 */
package feng.diyview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zenroro.families.activitys.WebviewActivity;

import feng.goods.GoodsDetailsActivity;

public class H5doObject {
    Context context;
    Handler handler;
    public H5doObject(Context c){
        this.context=c;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
    Activity activity;
    String url;
    @JavascriptInterface
    public void listItemOnclick(String url) {
        Log.e("feng","---->调用:"+url);
        WebviewActivity.startWebview(context,url);
    }
    @JavascriptInterface
    public void onClickDetails(String data) {
        Log.e("feng","---->调用:"+data);
        // The string from the page is passed on unparsed as the "data" extra.
        Intent intent=new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
}
