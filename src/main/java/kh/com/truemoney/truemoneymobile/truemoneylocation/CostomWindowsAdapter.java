/*
 * Supplies the contents of a Google Maps marker info window. Because getInfoWindow returns null,
 * the map keeps its default window frame and calls getInfoContents, which inflates a small layout
 * and copies the marker's title and snippet into it.
 */
package kh.com.truemoney.truemoneymobile.truemoneylocation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kh.com.truemoney.truemoneymobile.R;

public class CostomWindowsAdapter implements GoogleMap.InfoWindowAdapter {
    private LayoutInflater inflater=null;
    public CostomWindowsAdapter(LayoutInflater inf){
        inflater=inf;
    }
    @Override
    public View getInfoContents(Marker marker) {

        // The null parent is passed because the map, not a view group, places the result; a new
        // view is built on every call.
        View vv=inflater.inflate(R.layout.costomtrueoffice,null);
        TextView tv=(TextView)vv.findViewById(R.id.title);
        TextView tv1=(TextView)vv.findViewById(R.id.snip);

        tv.setText(marker.getTitle());
        tv1 .setText(marker.getSnippet());

        return vv;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }
}
