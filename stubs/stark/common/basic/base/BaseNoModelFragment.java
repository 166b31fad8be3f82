package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Stand-in for the maker's base page: inflates onCreate(), binds it (DB), then calls initView()
 * and initData(). It is the pages' listener, and hands permission results to StkPermissionHelper.
 */
public abstract class BaseNoModelFragment<DB> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected Activity mActivity;
    protected Context mContext;
    protected DB mDataBinding;
    private Dialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract int getPageType();

    public void onClickCallback(View view) {
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
        StkPermissionHelper.host = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onCreate(), container, false);
        try {
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (DB) type.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StkPermissionHelper.onResult();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void showDialog(String text) {
        mDialog = ProgressDialog.show(mContext, null, text);
    }

    protected void dismissDialog() {
        mDialog.dismiss();
    }
}
