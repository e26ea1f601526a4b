package com.minelio.szy.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.minelio.szy.R;
import com.minelio.szy.activity.CartoonArticleListActivity;
import com.minelio.szy.activity.MainModuleActivity;
import com.minelio.szy.activity.gallery.GalleryDetailActivity;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.gallery.SearchGalleryImgActivity;
import com.minelio.szy.activity.user.CartoonAuthorListActivity;
import com.minelio.szy.adapter.PhotoWallAdapter;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.fragment.GalleryDetailFragment;
import com.minelio.szy.fragment.MainModuleFragment;
import com.minelio.szy.web.WebTestBase;
import com.minelio.szy.widget.circle.CartoonCourseView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The cartoon and teacher module pages and their lists; galleries; search by picture; the image viewer. */
public class GalleryTest extends WebTestBase {

    private static View withText(View v, String text) {
        // `contentEquals` compares the label's CharSequence directly, so styled text matches
        // without converting it first.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are searched in order and the first match wins, so a label that appears
                // twice resolves to the earlier one in the tree.
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static MainModuleActivity module(int type) {
        // The screen is started from the application context, so `next(null, ...)` picks it up
        // without a launching activity.
        MainModuleActivity.start(RuntimeEnvironment.getApplication(), type);
        return next(null, MainModuleActivity.class);
    }

    private static RecyclerView moduleList(MainModuleActivity a) {
        // The module rows live in the `MainModuleFragment`'s view, not in the activity layout.
        return fragment(a, MainModuleFragment.class).getView().findViewById(R.id.recycler_view);
    }

    // The cartoon page shows its modules; "更多" of the authors opens the full list
    @Test
    public void cartoonModulesAndAuthorList() {
        MainModuleActivity a = module(103);
        await(() -> count(moduleList(a)) >= 4);
        // Row 0 is the authors module, and its "更多" label opens the full author list.
        View more = withText(row(moduleList(a), 0), "更多");
        more.performClick();
        CartoonAuthorListActivity authors = next(a, CartoonAuthorListActivity.class);
        RecyclerView rv = authors.findViewById(R.id.recycler_view);
        await(() -> count(rv) == 3);
    }

    // A cartoon author's video post and a cartoon course show, and a tap opens that post
    @Test
    public void cartoonPostsOpenOnTap() {
        MainModuleActivity a = module(103);
        await(() -> count(moduleList(a)) >= 4);
        // The authors module holds its own nested RecyclerView, and its first item is the author's
        // video post 20006.
        RecyclerView authors = row(moduleList(a), 0).findViewById(R.id.recycler_view);
        View author = row(authors, 0);
        assertEquals("速写示范", text(author, R.id.anime_author_desc_tv));
        click(author);
        assertEquals("20006", ((PostInfoBeanNew) started(a).getSerializableExtra("extra_data")).id);
        // Only rows that are `CartoonCourseView`s are tapped, and each must open post 20007.
        for (int i = 1; i < count(moduleList(a)); i++) {
            if (row(moduleList(a), i) instanceof CartoonCourseView) {
                click(row(row(moduleList(a), i).findViewById(R.id.recycler_view), 0));
                assertEquals("20007", ((PostInfoBeanNew) started(a).getSerializableExtra("extra_data")).id);
            }
        }
    }

    @Test
    public void teacherModulesAndCartoonArticles() {
        MainModuleActivity a = module(104);
        await(() -> count(moduleList(a)) >= 5);
        assertEquals("名师", ((TextView) a.findViewById(R.id.title_center_tv)).getText().toString());
        // Link 790 opens the cartoon article list, whose rows open a web view.
        CartoonArticleListActivity articles = open(followLink("msb://790"), CartoonArticleListActivity.class);
        RecyclerView rv = articles.findViewById(R.id.recycler_view);
        await(() -> count(rv) == 2);
        row(rv, 0).performClick();
        assertEquals(".activity.WebViewActivity", target(started(articles)));
    }

    private static GalleryDetailActivity gallery() {
        GalleryDetailActivity a = open(followLink("msb://6?_id=g1"), GalleryDetailActivity.class);
        // The gallery's header fragment is added after the data arrives, so callers wait for it.
        await(() -> fragment(a, GalleryDetailFragment.class) != null);
        return a;
    }

    private static View header(GalleryDetailActivity a) {
        return fragment(a, GalleryDetailFragment.class).getView();
    }

    @After
    public void backgroundRequests() {
        RxJavaPlugins.reset();
    }

    // A gallery link shows its pictures with the same author's others; a picture can be liked
    @Test
    public void galleryShowsPicturesAndTakesALike() {
        login("13800000001", "123456");
        // The picture's detail is answered before the like, as it is for a user who looks first.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        GalleryDetailActivity a = gallery();
        // The counter reads position/total: the first of 4 pictures.
        assertEquals("1/4", ((TextView) a.findViewById(R.id.name_tv)).getText().toString());
        RecyclerView rv = header(a).findViewById(R.id.recycler_view);
        await(() -> count(rv) == 3);
        View like = header(a).findViewById(R.id.gallery_detail_like_iv);
        // `getCurrent()` captures the drawable the state list shows while the picture is unliked.
        Drawable unliked = ((ImageView) like).getDrawable().getCurrent();
        click(like);
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        for (JsonElement e : state().getAsJsonArray("pic_supports")) {
            // Scans the whole `pic_supports` array for the like of picture 71001 by user 10001.
            stored |= e.getAsJsonObject().get("id").getAsString().equals("71001")
                    && e.getAsJsonObject().get("userid").getAsString().equals("10001");
        }
        assertTrue(stored);
        await(like::isSelected);
        // liked and not liked look apart
        assertNotSame(unliked, ((ImageView) like).getDrawable().getCurrent());
        // A second tap on a liked picture is answered with a toast saying it is already liked.
        click(like);
        assertEquals("已点赞", ShadowToast.getTextOfLatestToast());

        // Row 1 of the same author's list opens another gallery, whose counter starts at 1 of 2.
        row(rv, 1).performClick();
        GalleryDetailActivity other = next(a, GalleryDetailActivity.class);
        assertEquals("1/2", ((TextView) other.findViewById(R.id.name_tv)).getText().toString());
    }

    // A like on a picture in the gallery's list raises that row's count, not the row above's
    @Test
    public void likeInTheListRaisesThatRowsCount() {
        // The likes are saved so that the `finally` block can put the server's array back and keep
        // this like from changing other tests.
        JsonElement old = state().get("pic_supports");
        try {
            login("13800000001", "123456");
            RecyclerView rv = header(gallery()).findViewById(R.id.recycler_view);
            await(() -> count(rv) == 3);
            // the second picture of the list (71006), below the header and the first picture
            int before = Integer.parseInt(text(row(rv, 2), R.id.like_no_tv));
            click(row(rv, 2).findViewById(R.id.like_no_tv));
            await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
            // The count is read again from the same row. A like applied to the wrong position
            // would leave this value unchanged.
            assertEquals(String.valueOf(before + 1), text(row(rv, 2), R.id.like_no_tv));
        } finally {
            server.edit(db -> db.add("pic_supports", old));
        }
    }

    // Swiping to the last picture of a gallery link loads the next page, and none past the last
    @Test
    public void galleryLoadsItsNextPage() throws Exception {
        GalleryDetailActivity a = gallery();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The first page holds 4 pictures, so moving to index 3 reaches the last loaded picture
        // and triggers the next page. That page adds one picture, making the total 5.
        pager.setCurrentItem(3);
        await(() -> "4/5".equals(((TextView) a.findViewById(R.id.name_tv)).getText().toString()));
        // Index 4 is the last picture overall, so the page counter must stay at 2.
        pager.setCurrentItem(4);
        await(() -> "5/5".equals(((TextView) a.findViewById(R.id.name_tv)).getText().toString()));
        // the second page (4 a page) was the last: no third is asked for
        java.lang.reflect.Field page = GalleryDetailActivity.class.getDeclaredField("mPage");
        page.setAccessible(true);
        assertEquals(2, page.getInt(a));
    }

    @Test
    public void likingNeedsALoginAndAnEmptyGalleryIsReported() {
        GalleryDetailActivity a = gallery();
        // Without a login, the like button opens the login screen.
        click(header(a).findViewById(R.id.gallery_detail_like_iv));
        assertEquals(".activity.me.login.UserLoginActivity", target(started(a)));
        // Gallery g9 has no pictures, which the screen reports with a toast.
        open(followLink("msb://6?_id=g9"), GalleryDetailActivity.class);
        await(() -> "暂无图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String firstMatch(SearchGalleryImgActivity s) {
        RecyclerView rv = s.findViewById(R.id.recycler_view);
        // The search returns 4 matches, ordered most similar first.
        await(() -> count(rv) == 4);
        return ((PhotoWallAdapter) rv.getAdapter()).getItem(0).id;
    }

    // Searching with a picture lists the gallery's pictures, the most like it first
    @Test
    public void searchByPicture() {
        GalleryDetailActivity a = gallery();
        click(header(a).findViewById(R.id.gallery_detail_search_btn));
        SearchGalleryImgActivity s = next(a, SearchGalleryImgActivity.class);
        // Searching with the gallery's current picture, 71001, ranks that same picture first.
        assertEquals("71001", firstMatch(s));
        // The progress bar is hidden once the results arrive.
        assertEquals(View.GONE, s.findViewById(R.id.image_search_pb).getVisibility());
        // Starting the search with an explicit picture URL ranks that picture, 71004, first.
        SearchGalleryImgActivity.start(RuntimeEnvironment.getApplication(), "g1", server.baseUrl() + "img/pic71004.png");
        assertEquals("71004", firstMatch(next(null, SearchGalleryImgActivity.class)));
    }

    @Test
    public void searchWithAPictureThatCannotLoad() {
        // The URL points at a missing file, so the picture cannot load and the screen reports it
        // with a toast.
        SearchGalleryImgActivity.start(RuntimeEnvironment.getApplication(), "g1", server.baseUrl() + "missing.png");
        next(null, SearchGalleryImgActivity.class);
        await(() -> "图片加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    // Tapping the picture opens it full screen; a tap on back closes it
    @Test
    public void pictureOpensFullScreen() {
        GalleryDetailActivity a = gallery();
        click(header(a).findViewById(R.id.gallery_detail_iv));
        ImagePagerActivity p = next(a, ImagePagerActivity.class);
        // The viewer is opened with the single tapped picture, so it shows 1 of 1.
        assertEquals("1/1", ((TextView) p.findViewById(R.id.indicator)).getText().toString());
        click(p.findViewById(R.id.backL));
        // The back control finishes the viewer.
        assertTrue(p.isFinishing());
    }

    @Test
    public void viewerStartsAtTheGivenPictureWithinRange() {
        String[] urls = {server.baseUrl() + "img/1.png", server.baseUrl() + "img/2.png", server.baseUrl() + "img/3.png"};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class).putExtra("image_urls", urls);
        // `image_index` is zero-based, so index 1 shows as 2 of 3.
        ImagePagerActivity p = Robolectric.buildActivity(ImagePagerActivity.class, intent.putExtra("image_index", 1)).setup().get();
        assertEquals("2/3", ((TextView) p.findViewById(R.id.indicator)).getText().toString());
        android.widget.ImageView photo = p.findViewById(R.id.photoview);
        // Waits until the picture has loaded, is laid out and is shown.
        await(() -> photo.getDrawable() != null && photo.getHeight() > 0 && photo.getVisibility() == View.VISIBLE);
        // The same intent is reused, and `putExtra` replaces the index. Index 9 is past the end,
        // and the viewer is expected to show the last picture, 3 of 3.
        p = Robolectric.buildActivity(ImagePagerActivity.class, intent.putExtra("image_index", 9)).setup().get();
        assertEquals("3/3", ((TextView) p.findViewById(R.id.indicator)).getText().toString());
    }
}
