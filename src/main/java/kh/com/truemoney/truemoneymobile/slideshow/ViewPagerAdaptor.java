/*
 * Feeds a ViewPager from parallel arrays indexed by page position, inflating one page per slide
 * with its image loaded through Glide and a placeholder while it loads. Pages not marked
 * image-only respond to taps: when a connection is available, they log an event and open
 * SlideDetail for a result with that slide's values as extras. When there is no connection, they
 * show an error dialog instead. getCount uses id.length, so each other array must be at least that
 * long.
 */
package kh.com.truemoney.truemoneymobile.slideshow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;

public class ViewPagerAdaptor extends PagerAdapter {
    // Declare Variables
    Context context;
    /**
     * Parallel arrays: index i of each describes the same slide.
     */
    int id[];
    String title[];
    String detailDes[];
    String imgUrl[];
    String url[];
    String buttonName[];
    private boolean[] imageOnly;

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Overwritten by every instantiateItem call; the click listener relies on the captured
     * position, not these fields, so each page opens its own slide.
     */
    private View itemView;
    private ImageView videoThumb;

    public ViewPagerAdaptor(Context context, int[] id, String[] title,String[] subTitle, String[] detailDes,boolean[] imageOnly, String[] imgUrl, int slideCount,String[] url,String[] bName) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.detailDes = detailDes;
        this.imageOnly = imageOnly;
        this.imgUrl = imgUrl;
        this.url = url;
        this.buttonName = bName;
        Log.d("Adaptor", imageOnly + "");
        if(imageLoader==null){
            // Each adapter instance creates its own Volley queue for this loader.
            imageLoader = new ImageLoader(Volley.newRequestQueue(context), new LruBitmapCache());
        }

    }

    @Override
    public int getCount() {
        return id.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view returned by instantiateItem, so the inflated layout's root
        // must be a LinearLayout or this cast fails.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Declare Variables

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Image-only pages get no click listener, so tapping them does nothing.
        if (imageOnly[position]) {
            itemView = inflater.inflate(R.layout.videoview_slide_layout, container,
                    false);

            videoThumb = (ImageView) itemView.findViewById(R.id.imgThumbFile);

            Glide.with(context).load(imgUrl[position]).placeholder(R.drawable.banner_access).into(videoThumb);
            // Add viewpager_item.xml to ViewPager
            ((ViewPager) container).addView(itemView);


        } else {
            itemView = inflater.inflate(R.layout.videoview_slide_layout, container,
                    false);

            videoThumb = (ImageView) itemView.findViewById(R.id.imgThumbFile);

            Glide.with(context).load(imgUrl[position]).placeholder(R.drawable.banner_access).into(videoThumb);

            // Add viewpager_item.xml to ViewPager
            ((ViewPager) container).addView(itemView);
            new TrueProfile(context).getuserAccountId();

            // Listen for Banner Click
            itemView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Checked at tap time, not at page creation, so a page built offline can still
                    // open its slide once a connection is available.
                    if(InternetChecking.isConnectingToInternet(context)) {
                        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "home_promotionBanner_click", "promotionName", title[position]);
                        Intent intent = new Intent(context, SlideDetail.class);
                        intent.putExtra("id_slide", "" + id[position]);
                        intent.putExtra("detailDes", detailDes[position]);
                        intent.putExtra("title", title[position]);
                        intent.putExtra("imageLink", imgUrl[position]);
                        intent.putExtra("url", url[position]);
                        intent.putExtra("buttonName", buttonName[position]);
                        ((Activity) context).startActivityForResult(intent, 1001);

                    }else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.txt_error), context.getString(R.string.txt_error_connection_event));
                    }


                }
            });

        }


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {


        // Remove viewpager_item.xml from ViewPager
        ((ViewPager) container).removeView((LinearLayout) object);


    }



}
