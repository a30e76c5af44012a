/*
 * One quiz entry as DataRepository fills it from a table row.
 */
package app.com.guess.entity;

public class DataModel {
    public String title;
    public String answer;
    public String img;
}
