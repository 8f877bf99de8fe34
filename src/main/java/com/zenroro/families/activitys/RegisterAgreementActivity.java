/*
 * Shows an agreement or notice text chosen by the "code" intent extra. setLayoutID reads the code
 * and picks the title: "A0025" gives the privacy-protection title and any other value, including a
 * missing extra, gives "告知书". bindData then fetches the text for that code through
 * HttpSameRequest.requestText1 and writes it into tvContent.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.https.HttpSameRequest;

public class RegisterAgreementActivity extends BaseActivity {
    @BindView (R.id.topView)
    View topView;
    @BindView (R.id.ivLeft)
    ImageView ivLeft;
    @BindView (R.id.tvCenter)
    TextView tvCenter;
    @BindView (R.id.tvRight)
    TextView tvRight;
    @BindView (R.id.ivRight)
    ImageView ivRight;
    @BindView (R.id.toolbar)
    Toolbar toolbar;


    @BindView (R.id.tvContent)
    TextView tvContent;
    String code;
    String title = "";

    @Override
    protected int setLayoutID () {

        // Read here because setTitle and the text request both use code and title, so the base
        // activity must call setLayoutID before them.
        code = getIntent ().getStringExtra ("code");

        if ("A0025".equals (code)) {
            title = "用户隐私保护";
        } else {
            title = "告知书";
        }

        return R.layout.activity_register_agreement;
    }

    @Override
    protected View setTopView () {
        return topView;
    }

    @Override
    protected Toolbar setToolbar () {
        return toolbar;
    }

    @Override
    protected String setTitle () {
        return title;
    }

    @Override
    protected void bindView () {
        super.bindView ();
        ButterKnife.bind (this);
    }

    @Override
    protected void bindData () {
        super.bindData ();

        requestText ();
    }

    private void requestText () {
        // The text arrives asynchronously in the listener below; until then tvContent keeps its
        // layout default.
        HttpSameRequest.getInstance (this).requestText1 (code, new HttpSameRequest.OnTextListener () {
            @Override
            public void requestNoticeInfo (BaseNoticeInfo noticeInfo) {
                if (noticeInfo != null) {
                    // A null notice leaves the content unchanged; otherwise the value is turned
                    // into text by string concatenation, whatever its type.
                    tvContent.setText ("" + noticeInfo.getValue ());
                }
            }
        });
    }
}
