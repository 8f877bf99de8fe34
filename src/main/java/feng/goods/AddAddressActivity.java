/*
 * Adds a new shipping address, or edits one passed in as the "data" extra, and submits it through
 * AddressPresenter. When an address is passed in, show() splits its stored address text back into
 * the region label and the street field. commit() rebuilds that text as region, one space, then
 * street. The region comes from a three-level province/city/district picker, and a default flag
 * toggled by an icon is sent along. Fields are checked in order, and the first failure stops
 * submission with a toast; success closes the screen.
 */
package feng.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calrara.mylibrary.utils.ToastUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityAddAddressBinding;

import feng.BaseActivity;
import feng.http.enity.Address;
import feng.http.p.AddressPresenter;
import feng.http.v.AddressView;

import java.util.ArrayList;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener, AddressView {

    ActivityAddAddressBinding binding;
    boolean isDefult = false;
    /**
     * Null means add mode, and commit then creates a new Address. Otherwise commit overwrites the
     * fields of this one.
     */
    Address address;//传过来的 有值 修改
    String province;
    String city;
    String district;
    String districtCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        initView();

    }

    AddressPresenter presenter;

    private void initView() {

        address = (Address) getIntent().getSerializableExtra("data");
        presenter = new AddressPresenter(this);

        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText("添加地址");

        binding.btnCommit.setOnClickListener(this);
        binding.ivDefult.setOnClickListener(this);
        binding.llSelect.setOnClickListener(this);

        show();
    }

    public void show() {
        if (address != null) {//传过来有值
            isDefult = address.isDefault();
            if (address.isDefault()) {

                binding.ivDefult.setImageResource(R.mipmap.ic_address_s);
            } else {

                binding.ivDefult.setImageResource(R.mipmap.ic_address_no_s);
            }
            binding.etName.setText( address.getTitle());
            binding.etPhone.setText(address.getRejectPhone());
            String addressStr = address.getRejectaddress();
            // Splits at the first space only, so "A-B-C 5 Main Rd" gives region "A-B-C" and street
            // "5 Main Rd". Text with no space fills neither field.
            String[] strings = addressStr.split(" ", 2);
            if (strings != null) {

                if (strings.length >= 2) {

                    binding.tvCity.setText(strings[0]);
                    binding.etAddress.setText(strings[1]);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        if (v == binding.tools.ivBack) {

            // Returns result code 1000 with no data.
            setResult(1000);
            finish();
        } else if (v == binding.btnCommit) {
            commit();
        } else if (v == binding.llSelect) {

            JDCityPicker cityPicker = new JDCityPicker();
            JDCityConfig cityConfig = new JDCityConfig.Builder().build();
            // Asks the picker for province, city and district levels, so onSelected receives all
            // three beans.
            cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
            cityPicker.init(this);
            cityPicker.setConfig(cityConfig);

            //监听选择点
            cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                    //省份
                    Log.e("feng", province.toString());
                    //城市
                    Log.e("feng", city.toString());
                    //地区
                    Log.e("feng", district.toString());


                    AddAddressActivity.this.province = province.getName();
                    AddAddressActivity.this.city = city.getName();
                    AddAddressActivity.this.district = district.getName();
                    AddAddressActivity.this.districtCode = district.getId();


                    // The region label joins the names with "-" and no spaces. This keeps the
                    // single space added in commit as the split point that show() relies on.
                    binding.tvCity.setText(AddAddressActivity.this.province + "-" + AddAddressActivity.this.city + "-" + AddAddressActivity.this.district);
                }

                @Override
                public void onCancel() {

                }
            });

            ///显示
            cityPicker.showCityPicker();
        } else if (v == binding.ivDefult) {

            // isDefult starts from the edited address (false for a new one). The icon mirrors it.
            if (isDefult) {
                isDefult = false;
                binding.ivDefult.setImageResource(R.mipmap.ic_address_no_s);
            } else {
                isDefult = true;
                binding.ivDefult.setImageResource(R.mipmap.ic_address_s);
            }
        }

    }

    private void commit() {


        String name = binding.etName.getText().toString().trim();
        String detailAddress = binding.etAddress.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // This local shadows the field, so the Address object is reached through this.address
        // below.
        String address = binding.tvCity.getText().toString().trim();


        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtil.show(this, "详细地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "手机号不能为空");
            return;
        }
        // Accepts exactly 11 digits: the first is 1 or 3-9, the second is 3-9, then nine more. For
        // example, "13812345678" passes, while "12812345678" fails on its second digit.
        if (!phone.matches("[13456789][3456789][0-9]{9}")) {
            ToastUtil.show(this, "请输入正确的手机号");
            return;
        }
        // The region label is read from tvCity. In edit mode show() has already filled it, so
        // using the picker is optional there.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "请选择地址");
            return;
        }

        if (this.address == null) {
            this.address = new Address();
        }

        this.address.setTitle(name);
        this.address.setRejectPhone(phone);
        this.address.setRejectaddress(address + " " + detailAddress);
        this.address.setDefault(isDefult);
        // The loading dialog is closed in commitAndEditAddress or onError, whichever the presenter
        // calls.
        this.showLoging();
        presenter.commitAndEditAddress(this.address);

    }

    @Override
    public void getAddressList(ArrayList<Address> addressList) {

    }

    @Override
    public void commitAndEditAddress(Object o) {
        // Success closes the screen, and AddressListActivity reloads its list in onRestart.
        dissDialog();
        ToastUtil.show(this, "操作成功");
        finish();

    }

    @Override
    public void deleteCustomerAddress(Object o) {

        dissDialog();
        ToastUtil.show(this, "操作成功");


    }

    @Override
    public void getDefaultAddress(ArrayList<Address> addressList) {

    }

    @Override
    public void onError(int code, String msg) {

        // Closes the loading dialog and shows the server message. The form stays filled so the
        // user can retry.
        dissDialog();
        ToastUtil.show(this, msg);
    }
}
