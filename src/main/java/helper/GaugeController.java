package helper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Draws the latest readings as a line on a chart: each value is a new point, and only the last
 * WINDOW points are kept, so the line scrolls.
 */
public class GaugeController {
    public static final int WINDOW = 60;
    private final List<PointValue> points = new ArrayList<>();
    /**
     * x keeps counting up, so once the window is full the line moves left.
     */
    private int count;

    public void attach(LineChartView chart) {
        // No touch zoom or scroll, so the view always shows the current window.
        chart.setInteractive(false);
        show(chart);
    }

    public void setValue(LineChartView chart, float value) {
        // After 61 values, the points hold x from 1 to 60.
        points.add(new PointValue(count++, value));
        if (points.size() > WINDOW) {
            points.remove(0);
        }
        show(chart);
    }

    private void show(LineChartView chart) {
        // The chart gets a copy, so later changes to points do not reach the line it already
        // shows.
        Line line = new Line(new ArrayList<>(points)).setColor(Color.rgb(30, 144, 255))
                .setHasPoints(false).setStrokeWidth(2);
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        LineChartData data = new LineChartData(lines);
        data.setAxisYLeft(new Axis().setHasLines(true).setName("μT"));
        chart.setLineChartData(data);
    }
}
