/*
 * Lists the device's videos in a two-column grid once media permission is granted, and lets the
 * user play, rename, share, copy into one of five library folders, inspect, or delete a chosen
 * video. A tap on an item stores its path and size in selPath and selSize, and every later dialog
 * action reads those fields, so an item must be tapped before any action runs. Five dialogs are
 * built once in initView, and all their buttons route through onClickCallback by view id. Slow
 * work runs through RxUtil callbacks: doBackground emits one result, and accept then updates
 * listShow and the adapter. onResume refreshes the file count shown for each library folder.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import cszy.syqk.jms.R;

import flc.ast.activity.PlayActivity;
import flc.ast.activity.VideoLibraryActivity;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.FragmentVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    /**
     * Request code for the system delete confirmation started on Android R and later;
     * onActivityResult checks it before removing the entry from the list.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;

    /**
     * Each dialog is created once in initView and then shown and dismissed repeatedly; none is
     * rebuilt.
     */
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private Dialog myDeleteDialog;
    private Dialog myAddLibraryDialog;
    private Dialog myInfoDialog;

    /**
     * Text field inside the rename dialog; it is cleared each time that dialog is opened from the
     * "more" menu.
     */
    private EditText dialogRename;

    /**
     * Backing list handed to the adapter through setList; getData fills it, and rename and delete
     * edit it before passing it back.
     */
    private List<MyVideoBean> listShow = new ArrayList<>();

    private VideoAdapter videoAdapter;

    /**
     * Path of the last tapped item. It is empty until an item is tapped and is reset to empty
     * after a confirmed delete on Android R and later.
     */
    private String selPath = "";
    /**
     * Size in bytes of the last tapped item, shown only by setInfo.
     */
    private long selSize = 0;

    /**
     * Info dialog labels, filled by setInfo in this order: name, absolute path, size,
     * last-modified time, extension, duration.
     */
    private TextView infoText1;
    private TextView infoText2;
    private TextView infoText3;
    private TextView infoText4;
    private TextView infoText5;
    private TextView infoText6;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivVideoLibrary1.setOnClickListener(this);
        mDataBinding.ivVideoLibrary2.setOnClickListener(this);
        mDataBinding.ivVideoLibrary3.setOnClickListener(this);
        mDataBinding.ivVideoLibrary4.setOnClickListener(this);
        mDataBinding.ivVideoLibrary5.setOnClickListener(this);
        mDataBinding.tvVideoNoData.setOnClickListener(this);
        // Two columns per row.
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        // Only the thumbnail and the more button are registered as child views;
        // onItemClickCallback's switch acts on these two ids.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemImg, R.id.ivVideoItemMore);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
        // The dialogs are built here so that dialogRename and the info labels exist before any
        // click handler touches them.
        moreDialog();
        renameDialog();
        deleteDialog();
        addLibraryDialog();
        infoDialog();
    }

    @Override
    public void initData() {
        // Data loads at start only when permission is already granted; otherwise the no-data text
        // stays visible and tapping it asks for permission.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            getPermission();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoLibrary1:
                gotoLibrary(0);
                break;
            case R.id.ivVideoLibrary2:
                gotoLibrary(1);
                break;
            case R.id.ivVideoLibrary3:
                gotoLibrary(2);
                break;
            case R.id.ivVideoLibrary4:
                gotoLibrary(3);
                break;
            case R.id.ivVideoLibrary5:
                gotoLibrary(4);
                break;
            case R.id.llDialogMoreRename:
                // Each "more" option first closes the menu, then opens its follow-up dialog or
                // acts on selPath directly.
                myMoreDialog.dismiss();
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.llDialogMoreShare:
                myMoreDialog.dismiss();
                shareVideo(selPath);
                break;
            case R.id.llDialogMoreAdd:
                myMoreDialog.dismiss();
                myAddLibraryDialog.show();
                break;
            case R.id.llDialogMoreInfo:
                myMoreDialog.dismiss();
                setInfo();
                break;
            case R.id.llDialogMoreDelete:
                myMoreDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                deleteVideo();
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String s = dialogRename.getText().toString();
                // An empty name shows a toast and leaves the rename dialog open for another try.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(R.string.please_input_file_name);
                } else {
                    myRenameDialog.dismiss();
                    renameVideo(s);
                }
                break;
            case R.id.ivDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogAddLibraryKind1:
                myAddLibraryDialog.dismiss();
                // The argument names a library subfolder; onResume counts files under the same
                // five folder names.
                addLibrary("/library1");
                break;
            case R.id.tvDialogAddLibraryKind2:
                myAddLibraryDialog.dismiss();
                addLibrary("/library2");
                break;
            case R.id.tvDialogAddLibraryKind3:
                myAddLibraryDialog.dismiss();
                addLibrary("/library3");
                break;
            case R.id.tvDialogAddLibraryKind4:
                myAddLibraryDialog.dismiss();
                addLibrary("/library4");
                break;
            case R.id.tvDialogAddLibraryKind5:
                myAddLibraryDialog.dismiss();
                addLibrary("/library5");
                break;
            case R.id.tvVideoNoData:
                // Permission is requested only while it is still missing; once it is granted, this
                // text no longer prompts for it.
                if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    getPermission();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection is stored before the switch so that it is already set for whichever menu
        // option follows.
        selPath = videoAdapter.getItem(position).getPath();
        selSize = videoAdapter.getItem(position).getSize();
        switch (view.getId()) {
            case R.id.ivVideoItemImg:
                // Playback receives a one-item list through the static PlayActivity.listPlay,
                // which must be assigned before the activity starts.
                List<MyVideoBean> listPlay = new ArrayList<>();
                listPlay.add(videoAdapter.getItem(position));
                PlayActivity.listPlay = listPlay;
                startActivity(PlayActivity.class);
                break;
            case R.id.ivVideoItemMore:
                myMoreDialog.show();
                break;
        }
    }

    /**
     * Builds the bottom-anchored, full-screen-width info dialog and keeps its six labels for
     * setInfo to fill.
     */
    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        myInfoDialog.setContentView(inflate);
        myInfoDialog.setCancelable(true);
        Window dialogWindow = myInfoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.width = d.widthPixels;
        dialogWindow.setAttributes(params);
        infoText1 = inflate.findViewById(R.id.tvDialogInfoText1);
        infoText2 = inflate.findViewById(R.id.tvDialogInfoText2);
        infoText3 = inflate.findViewById(R.id.tvDialogInfoText3);
        infoText4 = inflate.findViewById(R.id.tvDialogInfoText4);
        infoText5 = inflate.findViewById(R.id.tvDialogInfoText5);
        infoText6 = inflate.findViewById(R.id.tvDialogInfoText6);
    }

    /**
     * Builds the bottom library picker; its five choices reach onClickCallback, which maps them to
     * /library1 through /library5.
     */
    private void addLibraryDialog() {
        myAddLibraryDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_library, null);
        myAddLibraryDialog.setContentView(inflate);
        myAddLibraryDialog.setCancelable(true);
        Window dialogWindow = myAddLibraryDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.width = d.widthPixels;
        dialogWindow.setAttributes(params);
        TextView kind1 = inflate.findViewById(R.id.tvDialogAddLibraryKind1);
        TextView kind2 = inflate.findViewById(R.id.tvDialogAddLibraryKind2);
        TextView kind3 = inflate.findViewById(R.id.tvDialogAddLibraryKind3);
        TextView kind4 = inflate.findViewById(R.id.tvDialogAddLibraryKind4);
        TextView kind5 = inflate.findViewById(R.id.tvDialogAddLibraryKind5);
        kind1.setOnClickListener(this);
        kind2.setOnClickListener(this);
        kind3.setOnClickListener(this);
        kind4.setOnClickListener(this);
        kind5.setOnClickListener(this);
    }

    /**
     * Builds the centred delete confirmation at 80% of screen width; for example, a 1080 px wide
     * screen gives a 864 px dialog.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        ImageView right = inflate.findViewById(R.id.ivDialogDeleteRight);
        ImageView cancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        right.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Builds the bottom "more" menu, whose five rows all route to onClickCallback.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window dialogWindow = myMoreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.width = d.widthPixels;
        dialogWindow.setAttributes(params);
        LinearLayout rename = inflate.findViewById(R.id.llDialogMoreRename);
        LinearLayout share = inflate.findViewById(R.id.llDialogMoreShare);
        LinearLayout add = inflate.findViewById(R.id.llDialogMoreAdd);
        LinearLayout info = inflate.findViewById(R.id.llDialogMoreInfo);
        LinearLayout delete = inflate.findViewById(R.id.llDialogMoreDelete);
        rename.setOnClickListener(this);
        share.setOnClickListener(this);
        add.setOnClickListener(this);
        info.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    /**
     * Builds the centred rename dialog at 80% of screen width and keeps its text field in
     * dialogRename.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        dialogRename = inflate.findViewById(R.id.etDialogRename);
        ImageView right = inflate.findViewById(R.id.ivDialogRenameRight);
        ImageView cancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        right.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Reads everything from selPath and selSize at the moment it is called, then shows the
     * already-built info dialog.
     */
    private void setInfo() {
        infoText1.setText(FileUtils.getFileName(selPath));
        infoText2.setText(FileUtils.getFileByPath(selPath).getAbsolutePath());
        // The size is shown in a fitting unit with one decimal place, followed by the raw byte
        // count.
        String sizeFormat = ConvertUtils.byte2FitMemorySize(selSize, 1);
        String sizeStr = "(" + selSize + getString(R.string.byte_text);
        infoText3.setText(sizeFormat + " " + sizeStr);
        infoText4.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(selPath), new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        infoText5.setText(FileUtils.getFileExtension(selPath));
        // The duration is read from the file itself and formatted by TimeUtil.getMmss.
        infoText6.setText(TimeUtil.getMmss(MediaUtil.getDuration(selPath)));
        myInfoDialog.show();
    }

    /**
     * Shows a progress dialog, then copies the selected file to a newly generated .mp4 path for
     * the chosen folder on a background thread. accept does not read the success flag; it only
     * closes the progress dialog after 500 ms. The new count appears at the next onResume.
     */
    private void addLibrary(String path) {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String f = FileUtil.generateFilePath(path, ".mp4");
                boolean isSuccess = FileUtils.copy(selPath, f);
                emitter.onNext(isSuccess);
            }

            @Override
            public void accept(Boolean success) {
                new Handler().postDelayed(() -> dismissDialog(), 500);
            }
        });
    }

    /**
     * Inserts a MediaStore video row for the file at newPath and broadcasts a media-scan request
     * for it. It returns the inserted Uri, which renameVideo replaces with the old uri if it is
     * null.
     */
    private Uri refreshData(String newPath) {
        ContentValues contentValues = new ContentValues();
        String path = new File(newPath).getAbsolutePath();
        contentValues.put(MediaStore.MediaColumns.DATA, path);
        // The MIME type comes from the file extension; for example, "mp4" gives "video/mp4".
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/" + FileUtils.getFileExtension(path));
        // DATE_TAKEN is stored as the current time in milliseconds, written as a string.
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis() + "");
        Uri uri = mContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(newPath).getAbsolutePath())));
        return uri;
    }

    /**
     * Renames the selected file in place and keeps its extension; for example, /x/a.mp4 renamed to
     * "b" becomes /x/b.mp4.
     */
    private void renameVideo(String newName) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String expandName = FileUtils.getFileExtension(selPath);
                boolean renamed = FileUtils.rename(selPath, newName + "." + expandName);
                // The new path is built from selPath's parent folder, and selPath still holds the
                // old path at this point.
                String newPath = FileUtils.getFileByPath(selPath).getParent() + File.separator + newName + "." + expandName;
                // An empty string tells accept that the rename failed.
                emitter.onNext(renamed ? newPath : "");
            }

            @Override
            public void accept(String newPath) {
                if (newPath.isEmpty()) {
                    ToastUtils.showShort(R.string.rename_fail);
                } else {
                    Uri uri = refreshData(newPath);
                    // Every entry whose path matches the old selPath is replaced at its index in
                    // listShow. The replacement keeps the old duration and size and gets the new
                    // path, name and uri.
                    for (MyVideoBean data : videoAdapter.getValidData()) {
                        if (data.getPath().equals(selPath)) {
                            listShow.set(listShow.indexOf(data), new MyVideoBean(newPath, uri == null ? data.getUri() : uri.toString(),
                                FileUtils.getFileName(newPath), data.getDuration(), data.getSize(), false));
                        }
                    }
                    videoAdapter.setList(listShow);
                    // selPath now points at the renamed file so that later menu actions target it.
                    selPath = newPath;
                }
                // The progress dialog closes one second later on both success and failure.
                new Handler().postDelayed(() -> dismissDialog(), 1000);
            }
        });
    }

    final void getData() {
        // The list is cleared before loading so that a repeated load does not duplicate entries.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<MyVideoBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyVideoBean>> emitter) {
                List<MyVideoBean> mediaList = new ArrayList<>();
                List<SelectMediaEntity> listSmt = com.stark.picselect.utils.a.a(mContext, 2);
                // Each media entity becomes a MyVideoBean carrying its path, uri, name, duration
                // and size.
                if (listSmt.size() > 0) {
                    for (SelectMediaEntity smt : listSmt) {
                        mediaList.add(new MyVideoBean(smt.getPath(), smt.getUri(), smt.getMediaName(), smt.getDuration(), smt.getSize(), false));
                    }
                }
                emitter.onNext(mediaList);
            }

            @Override
            public void accept(List<MyVideoBean> mediaList) {
                // An empty result hides the grid and shows the no-data text instead.
                if (mediaList.size() > 0) {
                    listShow.addAll(mediaList);
                    videoAdapter.setList(listShow);
                    mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                    mDataBinding.tvVideoNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                    mDataBinding.tvVideoNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        // There is only an onGranted callback, so a denial changes nothing on screen. A grant
        // switches the no-data text to the "no video" message and then loads the list.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    mDataBinding.tvVideoNoData.setText(R.string.no_video);
                    getData();
                }
            })
            .request();
    }

    private void shareVideo(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void deleteVideo() {
        // On Android R and later the system must confirm the delete, so the list is only updated
        // in onActivityResult. On older versions the row is deleted through the ContentResolver
        // and removed from the list right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> list = new ArrayList<>();
            for (MyVideoBean data : videoAdapter.getValidData()) {
                if (data.getPath().equals(selPath)) {
                    list.add(Uri.parse(data.getUri()));
                }
            }
            // Every adapter entry whose path matches selPath contributes its uri to the delete
            // request.
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), list);
            try {
                // The request is started from the host activity with REQUEST_CODE_DELETE_IMAGE; if
                // sending fails, the error is only logged.
                mActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                Log.e("TAG", "startIntentSender error:" + e.toString());
            }
        } else {
            for (MyVideoBean data : videoAdapter.getValidData()) {
                if (data.getPath().equals(selPath)) {
                    mContext.getContentResolver().delete(Uri.parse(data.getUri()), null, null);
                    listShow.remove(data);
                }
            }
            // The adapter is refreshed from listShow after all matching entries are removed.
            videoAdapter.setList(listShow);
        }
    }

    private void gotoLibrary(int position) {
        // The library index, 0 to 4, is passed through the static VideoLibraryActivity.kind, which
        // must be set before the activity starts.
        VideoLibraryActivity.kind = position;
        startActivity(VideoLibraryActivity.class);
    }

    private String getDataNum(String path) {
        // Counts only the direct children of the app's internal files folder plus path, without
        // recursing into subfolders. For example, 3 files give video_num_text1 + "3" +
        // video_num_text2.
        String galleryPath = PathUtils.getInternalAppFilesPath() + path;
        List<File> listFile = FileUtils.listFilesInDir(FileUtils.getFileByPath(galleryPath), false);
        return getString(R.string.video_num_text1) + listFile.size() + getString(R.string.video_num_text2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are recomputed on every resume so they match the folders' current contents.
        mDataBinding.tvVideoLibrary1Num.setText(getDataNum("/library1"));
        mDataBinding.tvVideoLibrary2Num.setText(getDataNum("/library2"));
        mDataBinding.tvVideoLibrary3Num.setText(getDataNum("/library3"));
        mDataBinding.tvVideoLibrary4Num.setText(getDataNum("/library4"));
        mDataBinding.tvVideoLibrary5Num.setText(getDataNum("/library5"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed delete with the matching request code removes entries; a cancelled
        // request leaves the list and selPath unchanged.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE && resultCode == Activity.RESULT_OK) {
            for (MyVideoBean data1 : videoAdapter.getValidData()) {
                if (data1.getPath().equals(selPath)) {
                    listShow.remove(data1);
                }
            }
            videoAdapter.setList(listShow);
            // The selection is cleared because the file it pointed to is gone.
            selPath = "";
        }
    }

    @Override
    public int getPageType() {
        // Fixed page type value reported to the base fragment.
        return 3;
    }
}
