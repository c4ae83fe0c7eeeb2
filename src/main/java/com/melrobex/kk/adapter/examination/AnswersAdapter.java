/*
 * Binds answer-option rows for a question. Each row gets a letter label from its layout position,
 * the option text, and a highlighted or plain style depending on whether its text appears in the
 * selection list given to the constructor. The adapter keeps a reference to that list, not a copy
 * of its contents, so edits the caller makes to it show up whenever rows are bound again.
 * Selection state lives only in that list: convert reads it and never writes it.
 */
package com.melrobex.kk.adapter.examination;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;

import java.util.List;

public class AnswersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Option texts currently chosen; may be null, which convert treats the same as an empty list.
     */
    private List<String> selectedList;

    public AnswersAdapter(@Nullable List<String> data, List<String> selectedList) {
        super(R.layout.item_answers_layout, data);
        this.selectedList = selectedList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // 步骤1: index 用字母表示 选项
        TextView id_ial_index_txt = helper.getView(R.id.id_ial_index_txt);
        // The layout position picks the letter: 0 gives A, and so on up to 5, which gives F.
        // Positions 6 and above get no letter from this method.
        int i = helper.getLayoutPosition();
        if(i == 0){
            id_ial_index_txt.setText("A");
        }else if(i == 1){
            id_ial_index_txt.setText("B");
        }else if (i == 2){
            id_ial_index_txt.setText("C");
        }else if (i == 3){
            id_ial_index_txt.setText("D");
        }else if (i == 4){
            id_ial_index_txt.setText("E");
        }else if (i == 5){
            id_ial_index_txt.setText("F");
        }

        // 步骤2: 问题内容
        TextView id_ial_content_txt = helper.getView(R.id.id_ial_content_txt);
        id_ial_content_txt.setText(item);

        // 步骤4: 加载view
        View id_ial_fenge_view = helper.getView(R.id.id_ial_fenge_view);

        // 步骤5: 选中图片
        ImageView id_ial_selected_img = helper.getView(R.id.id_ial_selected_img);

        // 步骤6: 整个的cardview
        CardView id_ial_cardview = helper.getView(R.id.id_ial_cardview);

        // Plain styling is applied when selectedList is null or empty. Matching uses
        // equals on the option text, so every row with equal text is marked.
        if(selectedList != null && selectedList.size() > 0){ // 当前列表中是有已经选中的选项，使用for循环遍历 查看 是否有该选项
            boolean isSelected = false;
            for (int j = 0; j < selectedList.size(); j++) {
                // 当前项在 所选列表中存在时
                if(item.equals(selectedList.get(j))){
                    isSelected = true;
                    break;
                }
            }
            // Selected rows show the check image and the warm colours. Unselected rows hide the
            // image with INVISIBLE, so it still takes its space and the row's layout does not
            // shift between the two states.
            if(isSelected){ // 当前项为 已选中的选项  此时需要把背景变成黄色底
                id_ial_fenge_view.setBackgroundColor(Color.parseColor("#FFD02D"));
                id_ial_selected_img.setVisibility(View.VISIBLE);
                id_ial_cardview.setCardBackgroundColor(Color.parseColor("#FFF6D5"));
            }else{ // 当前项为 非选中的选项  此时需要把背景变成灰色
                id_ial_fenge_view.setBackgroundColor(Color.parseColor("#D8D8D8"));
                id_ial_selected_img.setVisibility(View.INVISIBLE);
                id_ial_cardview.setCardBackgroundColor(Color.parseColor("#F4F6FA"));
            }
        }else{ // 没有已选中的选项  此时需要把背景变成灰色
            id_ial_fenge_view.setBackgroundColor(Color.parseColor("#D8D8D8"));
            id_ial_selected_img.setVisibility(View.INVISIBLE);
            id_ial_cardview.setCardBackgroundColor(Color.parseColor("#F4F6FA"));
        }
    }
}
