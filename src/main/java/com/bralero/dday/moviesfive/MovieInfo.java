/*
 * An immutable title and year given to GetListHrefTask and SearchTask as their search input.
 */
package com.bralero.dday.moviesfive;

public class MovieInfo {
    private String title, year;

    public MovieInfo(String title, String year) {
        this.title = title;
        this.year = year;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }
}
