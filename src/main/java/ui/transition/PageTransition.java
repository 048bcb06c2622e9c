package ui.transition;

/**
 * This defines all of the possible transitions that can be used when animating between pages.
 */
public enum PageTransition {
    
    /**
     * Default is declared first, so its ordinal is zero.
     */
    Default,
    
    Alpha,
    
    Rotate,
    
    Cube,
    
    Flip,
    
    Accordion,
    
    ZoomFade,
    
    ZoomCenter,
    
    ZoomStack,
    
    Stack,
    
    Depth,
    
    Zoom,

    Scale,

    OverLap
}
