package com.elnobex.control.dashboardFragment

/**
 * A story card on the dashboard that opens a scenario (the description of how to connect a
 * device) instead of the story viewer.
 */
class StoryScenario
