/*
 * Plain holder for a generated-result record; every field, even flag-like ones such as is_cartoon,
 * is typed as String.
 */
package com.elvazo.alphawallpaper.model.http;

public class ResultBean {

   public String image;
    public String guidance;
    public String describe;
    public String is_cartoon;
    public String style;
    public String is_new_people;
    public String style_id;
    public String size_id;
    public String status;
    public String is_fortify;
    public String created_at;
    public String reference_url;
    public String task_id;

}
