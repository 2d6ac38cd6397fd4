package com.belravel.nba.mobile.gamestats.scores;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A team: id, short and full name, logo id and record.
 */
public class Team implements Serializable {

    public String id, name, fullName, logoId, record;

    public Team(String id, String name, String fullName, String logoId, String record) {
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.logoId = logoId;
        this.record = record;
    }

    /** From a feed element with the attributes id, name, full_name, logo_id and record. */
    public Team(Node team) {
        this(team.getAttribute("id"), team.getAttribute("name"), team.getAttribute("full_name"),
                team.getAttribute("logo_id"), team.getAttribute("record"));
    }
}
