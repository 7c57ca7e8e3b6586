/*
 * Describes one tool entry by numeric id, icon resource id and display name, all set through the
 * constructor and changeable afterwards through setters, with no checks on any of the values.
 */
package com.app.converter.data.tool;

import java.io.Serializable;

public class ToolItem implements Serializable {

    private int id;
    private int resIconId;
    private String toolName;

    public ToolItem(int id, int resIconId, String toolName) {
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
