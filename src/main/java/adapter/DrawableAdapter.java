/*
 * Shows each list item, which is a drawable resource name, as an image. getView inflates the row
 * layout only when no view is being recycled. It then turns the name into a resource id within the
 * app's own package through getIdentifier, which returns 0 when no drawable has that name.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public class DrawableAdapter extends ArrayAdapter {


    public DrawableAdapter(Context context, int resource, List list) {
        super(context, resource, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), com.ps.tb.R.layout.D0, null);
        }

        ImageView imageView = (ImageView) convertView.findViewById(com.ps.tb.R.id.x1);
        String item = (String) getItem(position);
        imageView.setImageResource(getContext().getResources().getIdentifier(item, "drawable", getContext().getPackageName()));
        return convertView;
    }
}
