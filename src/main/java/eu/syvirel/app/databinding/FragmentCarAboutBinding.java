/*
 * Binds the car details layout to typed references. It holds two RecyclerViews, placeholder-style
 * LoaderTextView and LoaderImageView widgets, a TableLayout with two TableRows, and a toolbar.
 * inflate builds the tree without attaching it, adds it to the parent if asked, then calls bind.
 * bind checks twelve ids in order and throws a NullPointerException naming the first one absent.
 * The scroll container under content must exist but gets no field.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCarAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final LoaderTextView carouselTitle;

  @NonNull
  public final RecyclerView faq;

  @NonNull
  public final LoaderTextView faqTitle;

  @NonNull
  public final LoaderImageView image;

  @NonNull
  public final TableLayout info;

  @NonNull
  public final LoaderImageView specsDummy;

  @NonNull
  public final LoaderTextView title;

  @NonNull
  public final TableRow titlesRow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TableRow valuesRow;

  public FragmentCarAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousel, @NonNull LoaderTextView carouselTitle,
      @NonNull RecyclerView faq, @NonNull LoaderTextView faqTitle, @NonNull LoaderImageView image,
      @NonNull TableLayout info, @NonNull LoaderImageView specsDummy, @NonNull LoaderTextView title,
      @NonNull TableRow titlesRow, @NonNull MaterialToolbar toolbar, @NonNull TableRow valuesRow) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.carouselTitle = carouselTitle;
    this.faq = faq;
    this.faqTitle = faqTitle;
    this.image = image;
    this.info = info;
    this.specsDummy = specsDummy;
    this.title = title;
    this.titlesRow = titlesRow;
    this.toolbar = toolbar;
    this.valuesRow = valuesRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarAboutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is forced false so that the returned view is the layout root itself. Adding to the
    // parent happens on the next line, and only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_car_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarAboutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. After any break it names the missing view, and lookup order
    // decides which id is named when several are absent.
    int id;
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.carousel);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      LoaderTextView carouselTitle = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.carousel_title);
      if (carouselTitle == null) {
        break missingId;
      }

      // content is required and cast to NestedScrollView but then dropped. Removing it from the
      // layout, or giving that id to a view of another class, still makes bind fail.
      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.faq;
      RecyclerView faq = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.faq);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_title;
      LoaderTextView faqTitle = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.faq_title);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.image;
      // Views from the loader library are cast to their exact class. Replacing them in the layout
      // with plain ImageView or TextView widgets would throw ClassCastException here.
      LoaderImageView image = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TableLayout info = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.specs_dummy;
      LoaderImageView specsDummy = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.specs_dummy);
      if (specsDummy == null) {
        break missingId;
      }

      id = R.id.title;
      LoaderTextView title = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titles_row;
      TableRow titlesRow = (TableRow) ViewBindings.findChildViewById(rootView, R.id.titles_row);
      if (titlesRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.values_row;
      TableRow valuesRow = (TableRow) ViewBindings.findChildViewById(rootView, R.id.values_row);
      if (valuesRow == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must also be a ConstraintLayout
      // for this cast to pass.
      return new FragmentCarAboutBinding((ConstraintLayout) rootView, carousel, carouselTitle, faq,
          faqTitle, image, info, specsDummy, title, titlesRow, toolbar, valuesRow);
    }
    // The full resource name is looked up from the id left by the break. For example, if only
    // titles_row is absent, the message ends in id/titles_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
