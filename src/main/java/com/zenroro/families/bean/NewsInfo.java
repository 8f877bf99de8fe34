/*
 * One news item: title, description, cover image, source, publish date, list display mode and an
 * external link.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class NewsInfo {
    private String id;
    private String title;
    private String description;
    private String coverImages;
    private String articleSource;
    /** "yyyy-MM-dd HH:mm:ss". */
    private String publishDate;
    /** "1" = small picture row. */
    private String listViewMode;
    private String externalLinks;
}
