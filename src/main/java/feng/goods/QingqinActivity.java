/*
 * Builds a two-column grid of tiles whose set depends on login and user state, and routes each
 * tile tap by its label. initView wires the adapter and asks UserPresenter for the user. getUser
 * stores the state and certification flag, fills the tiles through disData, and then requests
 * config option "U1017"; getConfig uses that value to decide whether a gift tile is appended. Some
 * tiles open activities directly, while others finish this screen and post a MessageEvent carrying
 * a page and a mode for a subscriber elsewhere to act on.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.activitys.MeReceivedCareActivity;
import com.zenroro.families.activitys.MyPrisonFamilyActivity;
import com.zenroro.families.activitys.RelativesOfVisitActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.ActivityQingqinBinding;

import feng.BaseActivity;
import feng.Main1Activity;
import feng.adapter.QingqinAdapter;
import feng.dialog.AuthDialog;
import feng.enity.Commonoption;
import feng.enity.Qingqin;
import feng.http.enity.MessageEvent;
import feng.http.p.ConfigPresenter;
import feng.http.p.UserPresenter;
import feng.http.v.ConfigView;
import feng.http.v.UserView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QingqinActivity extends BaseActivity implements ConfigView, UserView, View.OnClickListener {

    ActivityQingqinBinding binding;
    QingqinAdapter adapter;
    ArrayList<Qingqin> list = new ArrayList<>();
    ConfigPresenter configPresenter;
    UserPresenter userPresenter;
    private String state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qingqin);
        initView();

    }

    private void initView() {
        configPresenter = new ConfigPresenter(this);
        userPresenter = new UserPresenter(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText("远航亲情桥");
        adapter = new QingqinAdapter(this, list);
        binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = list.get(position).getName();
                // Routing is by tile label, so these strings must match the ones created in
                // disData and getConfig.
                switch (name) {

                    case "我的亲属":
                        // loginInfo is filled in disData; null means no login, so the login screen
                        // opens with request code 2000.
                        if (loginInfo == null) {
                            Intent intent = new Intent(QingqinActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 2000);
                        } else {
                            startActivity(new Intent(QingqinActivity.this, MyPrisonFamilyActivity.class));
                        }
                        break;
                    case "我的电子信函":
                        MeReceivedCareActivity.start(QingqinActivity.this, 2);
                        break;
                    case "我的随访亲属":
                        // certification is set in getUser; an uncertified user sees AuthDialog
                        // instead of the visitor list.
                        if (certification) {
                            Intent intents = new Intent(QingqinActivity.this, RelativesOfVisitActivity.class);
                            startActivityForResult(intents, 1006);
                        } else {
                            new AuthDialog().show(getSupportFragmentManager(), "");
                        }
                        break;

                    case "编辑电子信函":
                        // This screen finishes, then posts an event with p 2 and mode 2 for
                        // whichever subscriber handles MessageEvent.
                        finish();
                        MessageEvent messageEvent2 = new MessageEvent();
                        messageEvent2.setP(2);
                        messageEvent2.setMode(2);
                        EventBus.getDefault().post(messageEvent2);
                        break;
                    case "探视预约":
                        finish();
                        MessageEvent messageEvent3 = new MessageEvent();
                        messageEvent3.setP(3);
                        messageEvent3.setMode(2);
                        EventBus.getDefault().post(messageEvent3);
                        break;
                    case "我收到的礼物":
                        Intent intent = new Intent(QingqinActivity.this, GiftListActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        userPresenter.getUser();
    }
    private boolean certification;
    private LoginInfo loginInfo;
    /**
     * Tile set: without login, or logged in with any state other than "10", only "我的亲属" is shown;
     * state "10" shows all five tiles. Tiles are appended to the existing list, which getConfig
     * may extend by one more, giving six.
     */
    public  void disData(){
        Qingqin q0 = new Qingqin(R.mipmap.ic_qin1, "我的亲属");
        Qingqin q1 = new Qingqin(R.mipmap.ic_qin2, "我的电子信函");
        Qingqin q2 = new Qingqin(R.mipmap.ic_qin3, "我的随访亲属");
        Qingqin q3 = new Qingqin(R.mipmap.ic_qin4, "编辑电子信函");
        Qingqin q4 = new Qingqin(R.mipmap.ic_qin5, "探视预约");
        loginInfo = BaseApplication.getInstance().getLoginInfo();
        if (loginInfo==null){
            list.add(q0);
        }else {
            if ("10".equals(state)) {
                list.add(q0);
                list.add(q1);
                list.add(q2);
                list.add(q3);
                list.add(q4);
            } else {
                list.add(q0);
            }
        }

        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            // Result code 1000 tells the caller that the user left through the back icon.
            setResult(1000);
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void getUser(UserInfo1 info) {
        // A null user leaves the grid empty and skips the config request.
        if (info != null) {
            state = info.getState();
            // When Main1Activity.isShow is false and the state is "10", a MessageEvent(1) is
            // posted before the tiles are built.
            if (!Main1Activity.isShow){
               if ("10".equals(state)){
                    MessageEvent messageEvent = new MessageEvent(1);
                    EventBus.getDefault().post(messageEvent);
                }
            }
          // True only when getIsCertification returns exactly 1; 0 or 2, for example, give false.
          certification =  info.getIsCertification() != 1 ? false : true;
            disData();
            // The config is requested after disData, so the gift tile always lands after the other
            // tiles.
            configPresenter.getCommonoptionValue("U1017");
        }
    }

    @Override
    public void getConfig(ArrayList<Commonoption> obj) {
        // Only the first entry is read; an empty list shows no gift tile.
        Commonoption commonoption = obj.isEmpty() ? null : obj.get(0);
        if (commonoption != null) {
            // 为"0"时不显示此按钮
            String value = commonoption.getValue();
            // Any value other than "0" adds the tile, including null, because "0".equals(null) is
            // false.
            if (!"0".equals(value)) {
                Qingqin q5 = new Qingqin(R.mipmap.ic_qin6, "我收到的礼物");
                list.add(q5);
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
