/*
 * Holds the title, year text and thumbnail URL of one movie list row.
 */
package com.bralero.dday.model;

public class Movies {
    private String title, year, thumb;

    public Movies(String title, String year, String thumb) {
        this.title = title;
        this.year = year;
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Keeps the text before the first '-', so "1995-12-15" gives "1995" and "1998" stays whole.
     */
    public String getYearSplit() {
        return year.split("-")[0];
    }

    public String getThumb() {
        return thumb;
    }
}
