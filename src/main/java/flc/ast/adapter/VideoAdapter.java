/*
 * Binds each MyVideoBean to the item_video layout: the picture is a mini thumbnail decoded from
 * the video file itself, the name text comes from the bean, and the duration goes through TimeUtil
 * into minutes and seconds.
 */
package flc.ast.adapter;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.syqk.jms.R;

import flc.ast.bean.MyVideoBean;

import java.util.List;

import stark.common.basic.utils.TimeUtil;

/** Grid item of a video: a frame as its picture (the placeholder when none), name and duration. */
public class VideoAdapter extends BaseQuickAdapter<MyVideoBean, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyVideoBean item) {
        // createVideoThumbnail decodes a frame from the path at every bind.
        holder.setImageBitmap(R.id.ivVideoItemImg,
            ThumbnailUtils.createVideoThumbnail(item.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        holder.setText(R.id.tvVideoItemName, item.getMediaName());
        holder.setText(R.id.tvVideoItemDuration, TimeUtil.getMmss(item.getDuration()));
    }

    /**
     * Hands out BaseQuickAdapter's getData() list as it is.
     */
    public List<MyVideoBean> getValidData() {
        return getData();
    }
}
