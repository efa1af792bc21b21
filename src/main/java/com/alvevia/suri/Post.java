package com.alvevia.suri;

/**
 * One note on a post board. The database fills it by property name through the no-arg constructor.
 */
public class Post {

    private String title;
    private String content;

    public Post() {
    }

    public Post(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
