package com.brilatra.darksnakepremium.model;

/**
 * Enumeration of possible level objective types.
 */
public enum ObjectiveType {

    /**
     * Declaration order fixes each constant's ordinal; reordering changes ordinal() values.
     */
    SNAKE_LENGTH,

    FIND_EXIT,

    SURVIVE_TIME,

    COLLECT_ITEMS
}
