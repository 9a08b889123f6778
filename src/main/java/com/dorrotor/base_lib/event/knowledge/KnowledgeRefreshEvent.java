package com.dorrotor.base_lib.event.knowledge;

/**
 * Asks an open knowledge detail page to load its data again (a flash sale started or ended).
 */
public class KnowledgeRefreshEvent {
}
