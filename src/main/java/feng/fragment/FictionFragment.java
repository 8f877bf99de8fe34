/*
 * Tab page that inflates its layout once and hands back that same view each time the page is
 * shown.
 */
package feng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.databinding.FragmentFictionBinding;

import feng.BaseFragment;

//小说
public class FictionFragment extends BaseFragment {
    FragmentFictionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so inflation and initView run only on the first
        // call, and later calls return the kept root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fiction, container, false);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {

    }

}
