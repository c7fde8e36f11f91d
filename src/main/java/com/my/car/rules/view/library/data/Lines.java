/*
 * The ordered Line list of a chart; getLines returns the held list itself.
 */
package com.my.car.rules.view.library.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines a LineChart draws.
 */
public class Lines {
    private final List<Line> lines = new ArrayList<>();

    public List<Line> getLines() {
        return lines;
    }

    public void addLine(Line line) {
        lines.add(line);
    }
}
