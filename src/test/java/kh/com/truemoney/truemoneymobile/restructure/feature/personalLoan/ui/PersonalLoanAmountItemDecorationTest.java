/*
 * Checks the gaps that PersonalLoanAmountItemDecoration puts around cells in a three-column grid
 * of six equal cells. Across each row the left and right offsets add up to 20 per cell, so two
 * neighbouring cells together leave 30 between them: 0+20, 10+10, 20+0. The first row gets no top
 * offset, the second gets 12, and no cell gets a bottom offset.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The amount grid gets even gaps between columns and rows and none at its outer edges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalLoanAmountItemDecorationTest {

    @Test
    public void gapsOnlyBetweenCells() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(app);
        // Three columns and six items make two full rows.
        grid.setLayoutManager(new GridLayoutManager(app, 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Cells are 40 px tall, so both rows fit in the 400 px the grid is given and every
                // cell is laid out.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(cell) { };
            }
            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 6; }
        });
        // The arguments are read here as the column gap (30), the row gap (12) and the column
        // count (3), which is what the expected offsets bear out.
        PersonalLoanAmountItemDecoration decoration = new PersonalLoanAmountItemDecoration(30, 12, 3);
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measure and layout create the child views, so getChildAt(i) returns cell i below.
        grid.layout(0, 0, 300, 400);

        // Each row is {left, top, right, bottom} for cells 0–5. For example, cell 4 (second row,
        // middle column) gets 10 on each side and 12 on top.
        int[][] expected = {{0, 0, 20, 0}, {10, 0, 10, 0}, {20, 0, 0, 0}, {0, 12, 20, 0}, {10, 12, 10, 0}, {20, 12, 0, 0}};
        for (int i = 0; i < 6; i++) {
            Rect offsets = new Rect();
            decoration.getItemOffsets(offsets, grid.getChildAt(i), grid, new RecyclerView.State());
            assertEquals("cell " + i, new Rect(expected[i][0], expected[i][1], expected[i][2], expected[i][3]), offsets);
        }
    }
}
