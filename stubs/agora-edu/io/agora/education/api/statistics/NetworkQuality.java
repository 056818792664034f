// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a user's network quality.
package io.agora.education.api.statistics;

public enum NetworkQuality {
    UNKNOWN, GOOD, POOR, BAD
}
