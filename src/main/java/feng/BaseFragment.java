/*
 * Fragment counterpart to BaseActivity. It sets a light status bar on the host activity at
 * creation and keeps one loading dialog in a field, which the show methods replace and dissDialog
 * closes. On error it closes that dialog and shows the message as a toast, with no redirect to
 * login.
 */
package feng;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.utils.AppTool;

import feng.http.v.BaseView;

import me.leefeng.promptlibrary.PromptDialog;

public class BaseFragment extends Fragment implements BaseView {

    public PromptDialog promptDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTool.setAndroidNativeLightStatusBar(getActivity(),true);

    }

    public void showLoging(String msg) {
        promptDialog = new PromptDialog(getActivity());
        promptDialog.showLoading(msg, true);

    }
    public void showLoging() {
        promptDialog = new PromptDialog(getActivity());
        promptDialog.showLoading("正在加载...", true);


    }


    public void dissDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }

    @Override
    public void onError(int code, String err) {
        dissDialog();
        ToastUtil.show(getContext(), err);
    }
}
