/*
 * Holds a response with two lists: style entries, each with string fields and an isCheck boolean,
 * and size options keyed by size_id.
 */
package com.elvazo.alphawallpaper.model.http;

import java.util.List;

public class AiStyleBean {

    public List<StyleListDTO> style_list;
    public List<SizeListDTO> size_list;


    public static class StyleListDTO {

        public String id;
        public String name;
        public String type;
        public String kind;
        public String url;
        public boolean isCheck;
    }

    public static class SizeListDTO {

        public String size_id;
        public String size;
    }
}
