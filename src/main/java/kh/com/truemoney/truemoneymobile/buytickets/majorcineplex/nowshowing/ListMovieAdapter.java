/*
 * Shows the cinema locations for one chosen movie as list rows, each with the company image and a
 * location name in Khmer or English, and opens a showtimes screen when a row is tapped. The
 * adapter keeps two list references: the one it displays and the full list that the filter
 * searches. Filtering replaces only the displayed reference and then refreshes the rows. A tap
 * either pops back to a Showtimes entry already on the back stack or pushes a new Showtimes screen
 * for that row's location.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

/**
 * The context must be a HomeMajor activity, because row clicks cast it to reach the fragment
 * manager and the input method service.
 */
public class ListMovieAdapter extends BaseAdapter implements Filterable {
    Context context;
    List<ListLocationMovieModel> listMovieModelListLocation;
    /**
     * Unfiltered list that the filter searches. It starts as the same list object as the displayed
     * one and stays untouched when filtering swaps the displayed reference for a new list.
     */
    List<ListLocationMovieModel> listMovieModelListLocation1;
    ModelMovie modelMovie;
    private String imgUrlchooseCompany;
    private TrueSetting trueSetting;

    public ListMovieAdapter(Context context, List<ListLocationMovieModel> listMovieModelListLocation, ModelMovie modelmovie, String imgUrlchooseCompany) {
        this.context = context;
        this.imgUrlchooseCompany = imgUrlchooseCompany;
        this.listMovieModelListLocation = listMovieModelListLocation;
        this.listMovieModelListLocation1 = listMovieModelListLocation;
        this.modelMovie = modelmovie;
        // Read again on every bind, so a language change takes effect on the next refresh of the
        // rows.
        trueSetting = new TrueSetting(context);
    }

    @Override
    public int getCount() {
        return listMovieModelListLocation.size();
    }

    @Override
    public Object getItem(int position) {
        return listMovieModelListLocation.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the displayed list, so the same id names a different location after
        // the filter changes that list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered; a recycled row keeps its old views, and
        // the code below overwrites their image, text and listener.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_listlocationmovie, null);

        }
        // The listener is set on every bind, not only on inflation, so a recycled row opens the
        // location now at this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = ((HomeMajor) context).getSupportFragmentManager();
                // With flags 0 this pops every entry above the one named Showtimes and returns
                // true if anything was popped; in that case no new screen is pushed for this row.
                boolean fragmentPopped = fm.popBackStackImmediate("Showtimes", 0);
                Object[] objects = {"" + fragmentPopped};
                if (!fragmentPopped) {
                    // Clear focus and hide the soft keyboard before switching, so a keyboard left
                    // open by a focused input does not stay over the new screen.
                    View view = ((HomeMajor) context).getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm = (InputMethodManager) ((HomeMajor) context).getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.frame_layout, Showtimes.newInstance(listMovieModelListLocation.get(position), modelMovie));
                    // Naming the entry Showtimes is what lets the pop call above find it on a
                    // later tap.
                    transaction.addToBackStack("Showtimes");
                    transaction.commit();
                }
            }
        });

        ImageView imageViewLocation = (ImageView) convertView.findViewById(R.id.imageViewLocation);
        TextView textViewLocationNa = (TextView) convertView.findViewById(R.id.textViewLocationName);

        final ListLocationMovieModel listLocationMovieModel = listMovieModelListLocation.get(position);
        // Every row loads the same company image URL, not a per-location one.
        PicassoTrustAll.getInstance(context).load(imgUrlchooseCompany).into(imageViewLocation);
        // Khmer text is used only when the language is km and the Khmer name is neither null nor
        // empty; for example, a location with an empty Khmer name shows its English name even in
        // km.
        if (trueSetting.getLanguage().equalsIgnoreCase("km")) {
            if (listLocationMovieModel.getLocationKh() == null || listLocationMovieModel.getLocationKh().isEmpty())
                textViewLocationNa.setText(listLocationMovieModel.getLocationEn());
            else
                textViewLocationNa.setText(listLocationMovieModel.getLocationKh());
        } else {
            textViewLocationNa.setText(listLocationMovieModel.getLocationEn());
        }

        return convertView;
    }

    private Filter filter;

    public Filter getFilter() {
        // A new Filter is built on each call and stored in the field, replacing the earlier
        // instance.
        filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                listMovieModelListLocation = (ArrayList<ListLocationMovieModel>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<ListLocationMovieModel> FilteredArrList = new ArrayList<>();

                if (listMovieModelListLocation1 == null) {
                    listMovieModelListLocation1 = new ArrayList<>(listMovieModelListLocation); // saves the original data in listMovieModelListLocation1
                }

                /********
                 *
                 *  If constraint is null or empty returns the original values (listMovieModelListLocation1),
                 *  else matches the English location names and returns FilteredArrList
                 *
                 ********/
                if (constraint != null && constraint.length() != 0) {
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < listMovieModelListLocation1.size(); i++) {
                        String data = listMovieModelListLocation1.get(i).getLocationEn();
                        if (data.toLowerCase().contains(constraint.toString())) {
                            // Each match is copied into a new model built from the id, image URL
                            // and both names, so the displayed list does not share objects with
                            // the full list.
                            FilteredArrList.add(new ListLocationMovieModel(listMovieModelListLocation1.get(i).getId(),listMovieModelListLocation1.get(i).getImageUrl(),listMovieModelListLocation1.get(i).getLocationKh(),listMovieModelListLocation1.get(i).getLocationEn()));
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                } else {
                    results.count = listMovieModelListLocation1.size();
                    // A null or empty constraint restores the full list object itself, not a copy,
                    // so the displayed and full references point to the same list again.
                    results.values = listMovieModelListLocation1;
                }
                return results;
            }
        };
        return filter;
    }

}
