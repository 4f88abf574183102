package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvitec.cyx.base.BaseBFragment;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;
import com.garvitec.cyx.mvc.presenter.contract.SSearchContract;
import com.garvitec.cyx.mvc.presenter.person.SSearchPerson;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

/**
 * 搜索 tab: the typed keyword opens ProductSearchActivity, which refuses empty text itself.
 */
public class FragmentSearch extends BaseBFragment<SSearchPerson> implements SSearchContract.MainView {

    EditText contentET;
    TextView searchTV;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        contentET = (EditText) getView().findViewById(R.id.contentET);
        searchTV = (TextView) getView().findViewById(R.id.searchTV);
        searchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProductSearchActivity.class);
                intent.putExtra("searchCon", contentET.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void assignView() {
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(getActivity(), "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainSearchConTos(ResultBean resultBean) {
    }
}
