/*
 * Lists the entries of the directory given by uiParams.getCurrentFile() for a RecyclerView and
 * binds each one to a row. loadFiles drops files when only folders may be picked, then sorts the
 * entries. refreshFiles and filterFiles reload from disk each time and hand the list to the base
 * adapter. Row layout, view ids and icons all come from uiParams. Each ItemViewHolder looks up its
 * views by those ids, and the bind methods skip any view the layout lacks.
 */
package com.solvaria.widget.picker.file;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.last.view.recycler.adapter.BaseRecyclerAdapter;
import com.ralrolor.last.view.recycler.adapter.BaseRecyclerHFAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FPAdapter extends BaseRecyclerHFAdapter<FPAdapter.ItemViewHolder, File> {

    public final FilePickerUiParams uiParams;

    public FPAdapter(Context context, FilePickerUiParams uiParams) {
        super(context);

        this.uiParams = uiParams;

        // Choice mode and state are copied from uiParams before the first load.
        setChoiceMode(uiParams.getChoiceMode());
        setChoiceState(uiParams.getChoiceState());
        setData(loadFiles());
    }

    @Override
    public int getDataLayoutRes(ViewGroup parent, int viewType) {
        return uiParams.getRes_file_item_layout();
    }

    @Override
    public ItemViewHolder createDataViewHolder(ViewGroup parent, View layoutView, int viewType) {
        return new ItemViewHolder(layoutView);
    }

    public final List<File> loadFiles() {
        //路径是否可读（判断是否包含“可读”权限）
        File file = uiParams.getCurrentFile();
        // An unreadable directory yields an empty list instead of an error.
        if (!file.canRead()) {
            return new ArrayList<>();
        }
        //generate list
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be listed.
        if (files == null) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on remove.
        List<File> data = new ArrayList<>(Arrays.asList(files));

        //filter
        switch (uiParams.getPickType()) {
            case FILE:
                break;
            case FILE_OR_FOLDER:
                break;
            case FOLDER:
                // Iterating from the end means a removal shifts only indices that were already
                // checked.
                for (int i = data.size() - 1; i >= 0; i--) {
                    try {
                        if (data.get(i).isFile()) {
                            data.remove(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

        //sort list
        Collections.sort(data, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.isDirectory() && !o2.isDirectory()) {
                    return -1;
                }
                if (!o1.isDirectory() && o2.isDirectory()) {
                    return 1;
                }

                boolean isObj1Hidden = o1.getName().startsWith(".");
                boolean isObj2Hidden = o2.getName().startsWith(".");
                if (!isObj1Hidden && isObj2Hidden) {
                    return -1;
                }
                if (isObj1Hidden && !isObj2Hidden) {
                    return 1;
                }

                // Pathname comparison is case-sensitive on Android, so B.txt sorts before a.txt.
                return o1.compareTo(o2);
            }
        });


        return data;
    }

    public void refreshFiles() {
        //generate list
        this.setData(loadFiles());
        //clear select state
        this.clearChoices();
        //update ui
        this.notifyDataSetChanged();
    }

    public void filterFiles(String filter) {
        // An empty filter restores the full listing, including the cleared choices.
        if (filter == null || filter.length() == 0) {
            refreshFiles();
            return;
        }

        //generate list
        List<File> data = loadFiles();

        //filter
        for (int i = data.size() - 1; i >= 0; i--) {
            try {
                // contains is case-sensitive: the filter "doc" keeps mydocs but drops Docs.
                if (!data.get(i).getName().contains(filter)) {
                    data.remove(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //update data
        this.setData(data);
        // Unlike refreshFiles, this path does not call clearChoices.
        this.refresh();
    }

    @Override
    public void bindChoiceState(RecyclerView.ViewHolder holder, int position, BaseRecyclerAdapter.ChoiceState choiceState, boolean isChecked) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            if (itemHolder.selectView != null) {

                switch (choiceState) {
                    case SELECT:
                        setViewSelected(itemHolder.selectView, isChecked);
                        break;
                    case CHECKED:
                        setViewChecked(itemHolder.selectView, isChecked);
                        break;
                    // NONE clears both the selected and the checked state, so a recycled row shows
                    // no leftover mark.
                    case NONE:
                        setViewSelected(itemHolder.selectView, false);
                        setViewChecked(itemHolder.selectView, false);
                        break;
                }
            }
        }

    }

    @Override
    public void bindDataViewHolder(ItemViewHolder itemHolder, int adapterIndex) {
        File item = dataList.get(adapterIndex);

        //bind icon
        if (itemHolder.iconView != null) {
            // An ImageView gets the icon as its image, and any other view type gets it as its
            // background.
            if (itemHolder.iconView instanceof ImageView) {
                ((ImageView) itemHolder.iconView).setImageResource(item.isFile() ? uiParams.getRes_drawable_type_file() : uiParams.getRes_drawable_type_folder());
            } else {
                itemHolder.iconView.setBackgroundResource(item.isFile() ? uiParams.getRes_drawable_type_file() : uiParams.getRes_drawable_type_folder());
            }
        }

        //bind name
        if (itemHolder.nameView != null) {
            if (itemHolder.nameView instanceof TextView) {
                ((TextView) itemHolder.nameView).setText(item.getName());
            }
        }

        //bind desc
        if (itemHolder.descView != null) {
            if (itemHolder.descView instanceof TextView) {

                // Shows a child count only for folders, and only when the pick type is FILE or
                // FILE_OR_FOLDER. A folder with 3 entries shows "3 项", and an unlistable one shows
                // 0. Other rows get null text so a recycled holder does not keep an old count.
                if (item.isDirectory() &&
                        (FilePickerUiParams.PickType.FILE.equals(uiParams.getPickType()) ||
                                FilePickerUiParams.PickType.FILE_OR_FOLDER.equals(uiParams.getPickType()))) {
                    String[] children = item.list();
                    ((TextView) itemHolder.descView).setText((children == null ? 0 : children.length) + " 项");
                } else {
                    ((TextView) itemHolder.descView).setText(null);
                }
            }
        }

    }


    /**
     * An inner class because it reads the adapter's uiParams. findViewById returns null for ids
     * missing from the layout, which is why every bind step checks for null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View iconView, nameView, selectView, descView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            descView = itemView.findViewById(uiParams.getId_picker_recycler_item_desc());
            iconView = itemView.findViewById(uiParams.getId_picker_recycler_item_icon());
            nameView = itemView.findViewById(uiParams.getId_picker_recycler_item_name());
            selectView = itemView.findViewById(uiParams.getId_picker_recycler_item_select());
        }
    }

}
