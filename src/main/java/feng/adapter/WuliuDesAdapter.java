/*
 * Renders tracking events (Wuliu) as item_wuliu_des rows, giving the first row the bg_wuliu1
 * background and the rest bg_wuliu2. When the event text contains eleven consecutive digits,
 * getNumber extracts them and setNumber remembers them. fillColor then builds a red-highlighted
 * copy of the text in the shared spBuilder field, which convert displays. Otherwise the text is
 * shown plainly, followed by the event time.
 */
package feng.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.http.enity.Wuliu;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WuliuDesAdapter extends BaseQuickAdapter<Wuliu, BaseViewHolder> {
    Context context;

    public WuliuDesAdapter(Context context, @Nullable ArrayList<Wuliu> data) {
        super(R.layout.item_wuliu_des, data);
        this.context = context;
    }

    /**
     * fillColor writes this field and convert reads it straight afterwards, so for each row the
     * two steps must run in that order.
     */
    SpannableStringBuilder spBuilder;

    @Override
    protected void convert(BaseViewHolder helper, Wuliu item) {
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.src).setBackgroundResource(R.drawable.bg_wuliu1);
        } else {
            helper.getView(R.id.src).setBackgroundResource(R.drawable.bg_wuliu2);
        }
        TextView tv_content = helper.getView(R.id.tv_content);
        String data = item.getAcceptStation();
        String number = (getNumber(data));
        if (!TextUtils.isEmpty(number)) {
            // The highlighted branch shows only the station text, without the accept time.
            setNumber(number);
            fillColor(data, number, R.color.red);
            tv_content.setText(spBuilder);
        } else {
            tv_content.setText(item.getAcceptStation() + "  " + item.getAcceptTime());
        }
    }


    /**
     * Returns with no change when the text or condition is empty or the condition is absent. For
     * "ab12345678901c" with that number as the condition, the span starts at 2 and ends at 13,
     * colouring characters 2 to 12.
     */
    public void fillColor(String string, String condition, int color) {
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(condition))
            return;
        if (!string.contains(condition))
            return;
        // 获得首次出现该字符串的下标
        int startIndex = string.indexOf(condition);

        // 获得该字符串结束的下标
        int lenght = startIndex + condition.length();


        // 用原文字创建 SpannableStringBuilder
        spBuilder = new SpannableStringBuilder(string);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color));
        spBuilder.setSpan(colorSpan, startIndex, lenght, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }


    private String number;

    public String getNumber(String data) {
        // The first run of 11 digits wins, and a longer run yields its first 11 digits; with no
        // match the method returns "", which convert treats as no number.
        String reg = "\\d{11}";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(data);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
