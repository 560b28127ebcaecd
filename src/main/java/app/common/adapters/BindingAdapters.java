package app.common.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallaria.api.response.banner.BannerResponse;
import com.gallaria.ui.viewmodel.BaseVM;
import com.gallaria.view.loading.LoadingView;
import com.google.android.material.snackbar.Snackbar;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Date;

import app.banner.LinkClickListener;
import app.banner.BannerIntervalListener;
import app.banner.ContactMethod;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import ss.com.bannerslider.Slider;
import ui.recycler.BannerSliderAdapter;
import ui.recycler.ItemListAdapter;
import ui.recycler.LayoutProvider;

/**
 * The binding adapters the layouts' bindings call, plus the app's snackbar and date helpers.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setLoadingPhase(LoadingView view, LoadingPhase phase) {
        view.setLoadingPhase(phase);
    }

    public static void setViewState(LoadingView view, ViewState state) {
        view.setViewState(state);
    }

    /**
     * Gives the list a linear layout unless it has one, and an ItemListAdapter over the items; the
     * adapter follows the list's changes itself, so the same list keeps its adapter.
     */
    public static void setupRecycler(RecyclerView view, BaseVM vm, ObservableArrayList<LayoutProvider> items,
                                     RecyclerView.LayoutManager layoutManager, Boolean hasFixedSize,
                                     LifecycleOwner lifecycleOwner) {
        if (layoutManager != null) {
            view.setLayoutManager(layoutManager);
        } else if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        if (hasFixedSize != null) {
            view.setHasFixedSize(hasFixedSize);
        }
        if (vm == null || items == null) {
            return;
        }
        RecyclerView.Adapter<?> current = view.getAdapter();
        if (current instanceof ItemListAdapter && ((ItemListAdapter<?>) current).getItems() == items) {
            return;
        }
        ItemListAdapter<LayoutProvider> adapter = new ItemListAdapter<>(items, vm);
        adapter.setLifecycleOwner(lifecycleOwner);
        view.setAdapter(adapter);
    }

    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /** Loads the image at url (a web address or a file path) with Glide. */
    public static void loadImage(ImageView view, String url, Drawable error) {
        Glide.with(view).load(url).error(error).into(view);
    }

    /** Loads the image at url with Glide, showing placeholder until it arrives. */
    public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    /** Shows an HTML document in the web view. */
    public static void setHtml(WebView view, String html) {
        if (html != null) {
            view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /** Shows a description, which comes as HTML, as styled text. */
    public static void setDescriptionText(TextView view, String description) {
        view.setText(description == null ? null : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /** Sets the text, and hides the view while the text is empty. */
    public static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /** A tap on the icon opens url, in the app named by packageName when it is installed. */
    public static void setLinkClick(AppCompatImageView view, String url, String packageName) {
        view.setOnClickListener(new LinkClickListener(url, view, packageName));
    }

    /** A tap on the contact value writes a mail or an SMS, dials, or opens the web page. */
    public static void setContactClick(TextView view, ContactMethod method) {
        view.setOnClickListener(v -> {
            String value = view.getText().toString();
            Intent intent;
            switch (method) {
                case EMAIL:
                    intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
                    break;
                case CHAT:
                    intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + value));
                    break;
                case PHONE:
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
                    break;
                default:
                    Uri page = Uri.parse(value);
                    intent = new Intent(Intent.ACTION_VIEW, page.getScheme() == null ? Uri.parse("http://" + value) : page);
                    break;
            }
            Context context = v.getContext();
            context.startActivity(intent);
        });
    }

    /**
     * Feeds the banners to the slider (the adapter is set only once); a tap on a slide opens its
     * link and each slide stays for its banner's display time.
     */
    public static void setBanners(Slider view, ArrayList<BannerResponse> items) {
        if (view.getAdapter() == null) {
            view.setAdapter(new BannerSliderAdapter(items));
        }
        view.setOnSlideClickListener(new app.banner.BannerSliderAdapter(view, items));
        view.setSlideChangeListener(new BannerIntervalListener(items, view));
        // A slider rebuilt over banners already loaded (back on the home screen) gets no HomeItem,
        // so its first slide is reported here to set its interval.
        view.setSelectedSlide(0);
    }

    /** Shows message in a snackbar on view, with the action when one is given. */
    public static void showSnackbar(Fragment fragment, View view, String message, String actionText,
                                    View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        if (actionText != null) {
            snackbar.setAction(actionText, action);
        }
        snackbar.show();
    }

    /** True when text holds at least one character. */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** The date as a local date-time in the device's time zone. */
    public static LocalDateTime toDateTime(Date date) {
        return LocalDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneId.systemDefault());
    }
}
