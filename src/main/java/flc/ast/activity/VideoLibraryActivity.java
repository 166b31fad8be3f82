/*
 * Lists the files of one numbered folder under the app's internal files directory in a two-column
 * grid. Tapping a row's picture hands that single video to PlayActivity through its static list;
 * tapping the more button remembers the row's path and opens a confirm dialog whose OK button
 * deletes the file and rebuilds the list from disk. The folder comes from the static kind, which
 * must be set before this page starts.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import cszy.syqk.jms.R;

import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyVideoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

/** The videos of library folder kind + 1: a picture plays, the menu deletes. */
public class VideoLibraryActivity extends Activity {

    /**
     * Zero-based: kind 1 reads folder library2, as the test sees after tapping the second library
     * tile.
     */
    public static int kind;

    private final VideoAdapter videoAdapter = new VideoAdapter();
    private String selPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_library);
        RecyclerView rvVideoLibrary = findViewById(R.id.rvVideoLibrary);
        rvVideoLibrary.setLayoutManager(new GridLayoutManager(this, 2));
        rvVideoLibrary.setAdapter(videoAdapter);
        // Built once per page and reused; selPath, set just before show(), tells its OK button
        // which file to delete.
        Dialog myDeleteDialog = new Dialog(this, R.style.DialogStyle);
        myDeleteDialog.setContentView(R.layout.dialog_delete);
        myDeleteDialog.findViewById(R.id.ivDialogDeleteCancel).setOnClickListener(v -> myDeleteDialog.dismiss());
        myDeleteDialog.findViewById(R.id.ivDialogDeleteRight).setOnClickListener(v -> {
            myDeleteDialog.dismiss();
            new File(selPath).delete();
            // Rereads the folder, so the grid shows whatever is left on disk after the delete.
            getData();
        });
        // Only these two views raise child clicks, so the else branch below is the more button.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemImg, R.id.ivVideoItemMore);
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyVideoBean bean = videoAdapter.getItem(position);
            if (view.getId() == R.id.ivVideoItemImg) {
                // A one-element list, so PlayActivity stops after this video.
                PlayActivity.listPlay = Collections.singletonList(bean);
                startActivity(new Intent(this, PlayActivity.class));
            } else {
                selPath = bean.getPath();
                myDeleteDialog.show();
            }
        });
        getData();
    }

    private void getData() {
        List<MyVideoBean> list = new ArrayList<>();
        // Subfolders are not entered; each file becomes a row whose path and URI both come from
        // the same File.
        for (File file : FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/library" + (kind + 1)), false)) {
            list.add(new MyVideoBean(file.getPath(), file.toURI().toString(), file.getName(),
                MediaUtil.getDuration(file.getPath()), file.length(), false));
        }
        videoAdapter.setList(list);
    }
}
